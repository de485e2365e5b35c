/*
 * Roster API interface and an empty roster settings type.
 */
package rosterapi

interface RosterApi

class RosterSettings
