package com.selnovel.common.listener;

/**
 * {@code e.b.a.a.a_2.b} 的空实现
 */
public class EmptyListener implements e.b.a.a.a_2.b {
}
