/*
 * Declares an empty final class with no fields or methods.
 */
package com.quaretor.forwarder.network;

public final class NetworkClientKt {
}
