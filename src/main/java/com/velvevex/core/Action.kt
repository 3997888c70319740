package com.velvevex.core

/**
 * This represents an action in the application
 */
// A marker interface for actions
interface Action
