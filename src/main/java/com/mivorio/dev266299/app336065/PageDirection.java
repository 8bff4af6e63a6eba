package com.mivorio.dev266299.app336065;

/**
 * Enum used to indicate the direction in which a change to a page occurred.
 * 
 */
enum PageDirection {

  /**
   * The page has moved to the previous page.
   */
  TO_PREVIOUS,

  /**
   * The page has moved to the next page.
   */
  TO_NEXT,
}
