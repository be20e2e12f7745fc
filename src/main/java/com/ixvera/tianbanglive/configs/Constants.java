package com.ixvera.tianbanglive.configs;

/**
 * 全局常量
 */
public class Constants {
    /** 分页：每页条数 */
    public static final int PAGE_SIZE = 10;
}
