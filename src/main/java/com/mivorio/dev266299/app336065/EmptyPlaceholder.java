package com.mivorio.dev266299.app336065;

/**
 * Empty placeholder class.
 */
public final class EmptyPlaceholder {
}
