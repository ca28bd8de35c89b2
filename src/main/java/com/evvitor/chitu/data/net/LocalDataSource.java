/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.evvitor.chitu.data.net;

public interface LocalDataSource {

}
