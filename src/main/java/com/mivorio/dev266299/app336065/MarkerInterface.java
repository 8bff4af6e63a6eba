/*
 * An interface with no members; implementing it only adds this type.
 */
package com.mivorio.dev266299.app336065;

public interface MarkerInterface {
}
