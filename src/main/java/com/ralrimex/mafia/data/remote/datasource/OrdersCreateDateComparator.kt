/*
 * Gives the same descending createAtDate ordering as ActiveOrdersCreateDateComparator, passing o2
 * ahead of o1 to compareValues.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.models.OrderEntity
import java.util.Comparator
import kotlin.comparisons.compareValues

class OrdersCreateDateComparator<T> : Comparator<T> {

	override fun compare(o1: T, o2: T): Int {
		return compareValues((o2 as OrderEntity).createAtDate, (o1 as OrderEntity).createAtDate)
	}
}
