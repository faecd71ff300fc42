package com.google.android.material.datepicker

/** Target of ClickDispatcher case 17 (constructed by nothing in the tree): the one call that case makes. */
interface ELkbvXPqHGD4jJkPY6fI_2 {
    fun tKrpkzOSUn794FoAyypcHCd6zY()
}
