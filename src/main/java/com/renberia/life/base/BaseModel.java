/*
 * Empty generic base type with no members; T is not used here.
 */
package com.renberia.life.base;

public abstract class BaseModel<T> {

}
