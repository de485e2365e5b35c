// Stand-in for the feature-flag SDK's context builder (a service that can't be had here).
package V1

class b_2(val key: String)
