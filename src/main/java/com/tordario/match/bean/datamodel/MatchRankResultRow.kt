/*
 * Empty marker type that lets project headers and team results share one row list.
 */
package com.tordario.match.bean.datamodel

interface MatchRankResultRow {

}
