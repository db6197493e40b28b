/*
 * Declares an empty listener interface, so implementers need provide no methods.
 */
package com.cydetia.view.other.libs.wxlogin.listener;

public interface IWXBindListener {
}
