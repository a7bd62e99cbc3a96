/*
 * Empty open subclass; all behavior is inherited from BaseViewModel.
 */
package app.base;

open class DefaultViewModel : BaseViewModel()
