// Stand-in for AutoSize's Subunits (the library is not served): the subunit adapted besides dp/sp.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, MM
}
