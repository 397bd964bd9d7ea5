/*
 * Declares an empty interface, so implementing it adds no methods or behaviour.
 */
package com.dravavio.qiwu.http.service;

public interface ServiceMarker {
}
