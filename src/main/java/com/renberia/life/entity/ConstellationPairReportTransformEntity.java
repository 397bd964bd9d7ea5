/*
 * An empty BaseEntity subtype that shares its serialVersionUID value with
 * ConstellationPairReportEntity.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class ConstellationPairReportTransformEntity extends BaseEntity {
    private static final long serialVersionUID = 8455689734128990336L;
}
