/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

public class AuditBean   {
}
