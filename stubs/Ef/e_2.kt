// Stand-in for the feature-flag SDK's components builder (a service that can't be had here).
package Ef

class e_2 {
    var A: Any? = null

    fun b() = this
}
