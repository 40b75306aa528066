package com.zenvevel.person.entity

/**
 * The envelope of the labour-market host's answers, around the T it carries.
 */
class RShell1<T>
