/*
 * Marker for things that receive an error answer when work fails.
 */
package org.fenlario.header.core;

public interface AsyncBackup {
}
