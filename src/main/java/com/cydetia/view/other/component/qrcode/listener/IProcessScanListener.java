/*
 * Interface that declares no methods.
 */
package com.cydetia.view.other.component.qrcode.listener;

public interface IProcessScanListener {
}
