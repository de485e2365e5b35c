// Stand-in name for Dagger's provider type: the real dagger.internal.Provider under the name the provider uses.
package zf

typealias c_2<T> = dagger.internal.Provider<T>
