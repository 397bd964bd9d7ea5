/*
 * Serializable type with no fields; carries only its version id.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class MusicUrlEntity implements Serializable {
    private static final long serialVersionUID = 3467450348387026543L;
}
