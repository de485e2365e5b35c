/*
 * Media API interface; the test expects binding 80 to implement it.
 */
package mediaapi

interface MediaApi
