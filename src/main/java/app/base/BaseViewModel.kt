/*
 * Adds nothing to ContextViewModel; subclasses inherit its stored-context handling.
 */
package app.base;

open class BaseViewModel : ContextViewModel()
