package com.selnovel.common.callback;

import e.b.a.a.a_2;

/**
 * The app-wide callback handed to {@code e.b.a.a.a_2} at start; it keeps the library's defaults.
 */
public class GlobalCallback implements a_2.b {
}
