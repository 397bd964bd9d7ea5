/*
 * Order entity that adds no fields of its own to what BaseEntity supplies.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class OutsideOrderEntity extends BaseEntity {
    private static final long serialVersionUID = 3910573462412682171L;
}
