/*
 * Holds an integer list plus title and description string lists; nothing here ties the three
 * lengths together.
 */
package com.galrizo.android.data.remote.response.tutorial

data class TutorialModel(
    var listOfImages : ArrayList<Int>,
    var listOfTitle : List<String>,
    var listOfDescription : List<String>
)
