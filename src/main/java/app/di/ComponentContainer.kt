/*
 * Aliases Firebase's component container under the app.di package.
 */
package app.di

typealias ComponentContainer = com.google.firebase.components.ComponentContainer
