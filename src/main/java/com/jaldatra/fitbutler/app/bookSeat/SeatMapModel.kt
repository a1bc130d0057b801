package com.jaldatra.fitbutler.app.bookSeat

/**
 * A class's seat map: seats 1 to rows × columns, row by row, and the seats already taken.
 */
class SeatMapModel(
    val id: Int = 0,
    val rows: Int = 0,
    val columns: Int = 0,
    val taken: List<Int> = listOf()
)
