/*
 * Directory API interface; the test expects binding 48 to implement it.
 */
package directoryapi

interface DirectoryApi
