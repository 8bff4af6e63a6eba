/*
 * Holds one shared UnitTokenTwo, created when this class is first initialized.
 */
package com.mivorio.dev266299.app336065;

final class TokenHolderTwo
{
  public static final UnitTokenTwo instance = new UnitTokenTwo();
}
