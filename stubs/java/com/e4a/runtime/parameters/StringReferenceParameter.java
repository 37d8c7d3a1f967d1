// Stand-in for the E4A runtime's StringReferenceParameter (a text passed by reference); used here as a type only.
package com.e4a.runtime.parameters;

public class StringReferenceParameter {
}
