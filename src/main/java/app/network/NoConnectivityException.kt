/*
 * Subclasses IOException, so callers see it as a normal network failure.
 */
package app.network

import java.io.IOException

class NoConnectivityException(override val message: String) : IOException(message)
