/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.dravavio.bluetooth;

public interface BluetoothEventListener {
}
