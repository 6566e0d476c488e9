/*
 * Adds four margins, a width and a height, all 0 by default, to Style.
 */
package app.date

open class ExtraStyle : Style() {
    /**margin**/
    var marginLeft = 0
    var marginTop = 0
    var marginRight = 0
    var marginBottom = 0
    /**width,height**/
    var width = 0
    var height = 0
}
