/*
 * Stand-in for the host container's application settings: only the default charset.
 */
package io.micronaut.runtime;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The application's settings.
 */
public class ApplicationConfiguration {
    /**
     * @return The charset that the application uses unless told otherwise
     */
    public Charset getDefaultCharset() {
        return StandardCharsets.UTF_8;
    }
}
