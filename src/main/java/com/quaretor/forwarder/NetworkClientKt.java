/*
 * Declares a final class with no fields or methods.
 */
package com.quaretor.forwarder;

public final class NetworkClientKt {
}
