/*
 * Holds two integers and a nullable name, all required constructor arguments.
 */
package com.selverel.hbld.data.response

data class MineModelFunctionBean(var dataType:Int, var dataPicture:Int, var dataName:String?)
