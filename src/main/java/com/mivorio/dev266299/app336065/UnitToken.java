package com.mivorio.dev266299.app336065;

/**
 * Empty type whose package-private constructor allows creation only inside this package.
 */
public final class UnitToken
{
  UnitToken() {}
}
