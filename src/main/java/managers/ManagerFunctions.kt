/*
 * Manager functions type whose presence the modules' checks require.
 */
package managers

class ManagerFunctions
