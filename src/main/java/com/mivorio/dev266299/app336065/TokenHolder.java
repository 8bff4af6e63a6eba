/*
 * Holds one shared UnitToken, created when this class is initialized.
 */
package com.mivorio.dev266299.app336065;

final class TokenHolder
{
  public static final UnitToken instance = new UnitToken();
}
