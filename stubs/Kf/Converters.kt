// Stand-in for the calendar converters' library: E0 has nothing to set up here, and z is each
// object's own instance.
package Kf

object I_2 {
    fun E0() {}
}

class A_2 {
    companion object {
        val z = A_2()
    }
}

class z_2 {
    companion object {
        val z = z_2()
    }
}
