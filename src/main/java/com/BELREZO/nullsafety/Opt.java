package com.BELREZO.nullsafety;

import java.util.Arrays;
import java.util.Collections;

public class Opt {

    public static <T> Iterable<T> it(T[] array) { // the array's items, or none when it is null
        // Arrays.asList wraps the array without copying it, so later writes to the array show
        // through.
        return array == null ? Collections.<T>emptyList() : Arrays.asList(array);
    }
}
