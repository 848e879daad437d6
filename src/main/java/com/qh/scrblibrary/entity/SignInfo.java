/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.qh.scrblibrary.entity;

public class SignInfo {
}
