package com.jaldatra.fitbutler.ViewModel

import java.io.Serializable

/**
 * A package on sale.
 */
class PackageModel(
    val id: Int = 0,
    val name: String = "",
    val code: String = "",
    val price: Int = 0
) : Serializable

/**
 * A category of the packages on sale, with its packages.
 */
class PackageCategoryModel(
    val id: Int = 0,
    val name: String = "",
    val packages: List<PackageModel> = listOf()
) : Serializable
