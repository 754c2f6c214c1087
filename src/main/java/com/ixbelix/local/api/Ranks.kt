/*
 * Holds one ranking entry as ten mutable strings, each defaulting to empty so the class can be
 * built with no arguments.
 */
package com.ixbelix.local.api

data class Ranks(var amount : String = "",
                 var experience : String = "",
                 var grade : String = "",
                 var gradeText : String = "",
                 var headUrl : String = "",
                 var id : String = "",
                 var nickName : String = "",
                 var signDay : String = "",
                 var uid : String = "",
                 var withdrawalText : String = "")
