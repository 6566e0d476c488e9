/*
 * Lists the two team colors, Red and Blue, as a closed set of choices.
 */
package com.tordario.match.ui.initialschedule

enum class TeamColor { Red, Blue }
