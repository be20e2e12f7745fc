/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvera.tianbanglive.pop.bean;

public class VideoCommentBean {
}
