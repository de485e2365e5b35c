/*
 * Storage and storage-links API interfaces; bindings 81 and 84 are expected to implement them.
 */
package storage

interface StorageApi

interface StorageLinksApi
