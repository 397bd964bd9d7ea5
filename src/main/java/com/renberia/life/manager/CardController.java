package com.renberia.life.manager;

/**
 * Controller of one map card, cached by MsgCardAdapter per MapView hash code.
 */
public class CardController {
}
