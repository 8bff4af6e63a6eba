package com.mivorio.dev266299.app336065;

/**
 * Empty type with no state; only code in this package can construct it.
 */
public final class UnitTokenTwo
{
  UnitTokenTwo() {}
}
