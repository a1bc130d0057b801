/*
 * Runtime scope marking bindings made once per fragment's injection graph.
 */
package com.jaldatra.fitbutler.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class FragmentScoped
