/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.norbera.common;

public interface ActivityIndicatorInterface {
}
