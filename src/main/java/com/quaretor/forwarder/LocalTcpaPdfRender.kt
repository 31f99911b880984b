/*
 * Renders the demand PDF locally by delegating to generateLocalTcpaDemandPdf.
 */
package com.quaretor.forwarder

internal fun MainActivity.showLocalTcpaDemandPdf(item: SpamItem) {
    generateLocalTcpaDemandPdf(item)
}
